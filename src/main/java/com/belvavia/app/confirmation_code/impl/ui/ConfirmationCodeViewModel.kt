package com.belvavia.app.confirmation_code.impl.ui

/**
 * Fixed tag naming ConfirmationCodeViewModel, private to this file.
 */
private const val TAG = "ConfirmationCodeViewModel"
