/*
 * Timer task that adds 10 degrees to CircleView's sweep angle per run, cycling 10 to 360 and back,
 * and redraws through postInvalidate, which works off the UI thread.
 */
package com.dortara.sfrz_android.publicview;

import java.util.TimerTask;

class CircleRedrawTask extends TimerTask
{
  CircleRedrawTask(CircleView view) {
   circleView =view;
  }
  final CircleView  circleView;
          @Override
          public void run()
          {
            if (circleView.sweepAngle == 360.0f) { //画完一个环
              circleView.sweepAngle = 0.0f;
            }
            circleView.sweepAngle += 10.0f;
            circleView.postInvalidate();//重画
          }
        }
