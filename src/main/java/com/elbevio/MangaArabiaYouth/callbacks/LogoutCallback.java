/*
 * Single-method callback a caller invokes once a logout has succeeded.
 */
package com.elbevio.MangaArabiaYouth.callbacks;

public interface LogoutCallback<T> {
    void SuccessLogout();
}
