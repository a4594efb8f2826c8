/*
 * Stand-in for the Baidu face SDK result status com.baidu.idl.face.platform.FaceStatusEnum (the app
 * named it b.a.a.b.a.d_2): the values the app compares with, and one the stand-in reports.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
    /** The stand-in's status for a refused licence: detection does not run. */
    Error_LicenseRefused
}
