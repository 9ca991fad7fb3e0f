package com.belvavia.app.profile.password_change.impl.ui.navigation
