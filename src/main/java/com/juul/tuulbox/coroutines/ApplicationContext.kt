package com.juul.tuulbox.coroutines

import android.content.Context

/** The application context the flows register their receivers with; set once at start-up. */
internal lateinit var applicationContext: Context
