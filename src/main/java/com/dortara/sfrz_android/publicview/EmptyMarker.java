/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.dortara.sfrz_android.publicview;

class EmptyMarker
{
}
