/*
 * Registration form contract: the getters supply the five entered fields, and each setter reports
 * a validation error for its own field as an int.
 */
package com.elbevio.MangaArabiaYouth.callbacks;

public interface RegisterCallback<T> {
    String getFirstName();

    String getLastName();

    String getEmail();

    String getMobile();

    String getPassword();

    void setFirstNameError(int res);

    void setLastNameError(int res);

    void setEmailError(int res);

    void setMobileError(int res);

    void setPasswordError(int res);

}
