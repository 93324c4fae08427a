/*
 * Declares an empty public class with no fields or methods.
 */
package com.drabevex.mobile.android.true4u.service;

public class APIFactory {
}
