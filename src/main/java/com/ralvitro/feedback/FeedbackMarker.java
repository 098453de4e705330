/*
 * An empty interface with no methods, so implementing it only tags a type.
 */
package com.ralvitro.feedback;

public interface FeedbackMarker {

}
