/*
 * Stand-in for the Baidu face SDK liveness actions com.baidu.idl.face.platform.LivenessTypeEnum (the
 * app named it b.a.a.b.a.k): the actions the app asks for.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    HeadUp,
    HeadDown,
    HeadLeft,
    HeadRight
}
