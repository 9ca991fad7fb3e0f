package com.belvavia.app.auth.sign_up.impl.ui.navigation
