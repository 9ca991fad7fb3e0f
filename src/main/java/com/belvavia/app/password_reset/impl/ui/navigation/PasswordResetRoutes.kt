package com.belvavia.app.password_reset.impl.ui.navigation
