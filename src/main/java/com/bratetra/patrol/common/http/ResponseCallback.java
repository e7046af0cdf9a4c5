/*
 * Marker type: getSuccess delivers parsed replies only to callbacks of this class.
 */
package com.bratetra.patrol.common.http;

import callback.EntityCallback;

public abstract class ResponseCallback<T> extends EntityCallback<T> {
}
