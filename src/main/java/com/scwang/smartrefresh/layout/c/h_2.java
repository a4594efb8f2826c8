/*
 * Answers two yes/no questions about a content view using the touch event last stored by
 * a(MotionEvent). When an external checker is set through a(i), both questions go to it instead.
 * The inverted flag changes b(View) to the negation of d_2.c rather than d_2.a.
 */
package com.scwang.smartrefresh.layout.c;

import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.f.d_2;

public class h_2 implements i {

    protected MotionEvent a;
    protected i b;
    protected boolean c;

    void a(i checker) {
        this.b = checker;
    }

    @Override
    public boolean b(View content) {
        if (b != null) {
            return b.b(content);
        }
        // The stored event may still be null if a(MotionEvent) was never called; it is passed to
        // d_2 as is.
        if (c) {
            return !d_2.c(content, a);
        } else {
            return d_2.a(content, a);
        }
    }

    void a(MotionEvent event) {
        this.a = event;
    }

    @Override
    public boolean a(View content) {
        if (b != null) {
            return b.a(content);
        }
        return d_2.b(content, a);
    }
    public void a(boolean inverted) {
        this.c = inverted;
    }
}
