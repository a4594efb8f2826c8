/*
 * Callback contract with a single method a that receives an h_2 object.
 */
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.a.h_2;

public interface c_2 {
    void a(h_2 refreshLayout);
}
