/*
 * Declares an empty public interface with no methods.
 */
package com.drabevex.mobile.android.true4u.service;

public interface APIService {
}
