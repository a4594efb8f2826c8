/*
 * Callback contract with a single method b that receives an h_2 object.
 */
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.a.h_2;

public interface a_2 {
    void b(h_2 refreshLayout);
}
