/*
 * Retrofit service interface from which Server builds its API proxy.
 */
package com.rentalix.oa.http;

public interface ApiService {
}
