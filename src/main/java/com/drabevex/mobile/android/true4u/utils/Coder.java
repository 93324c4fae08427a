/*
 * Declares an empty class with no fields or methods.
 */
package com.drabevex.mobile.android.true4u.utils;

public class Coder {
}
