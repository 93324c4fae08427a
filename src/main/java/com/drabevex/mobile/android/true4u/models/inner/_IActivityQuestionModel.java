/*
 * Empty marker interface with no members, so implementing it adds no behaviour.
 */
package com.drabevex.mobile.android.true4u.models.inner;

public interface _IActivityQuestionModel {

}
