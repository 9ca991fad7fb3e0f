package com.belvavia.app.auth.sign_in.impl.ui

/**
 * Private to this file, so other files need their own tag.
 */
private const val TAG = "AuthSignInViewModel"
