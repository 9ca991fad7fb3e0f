package com.belvavia.app.profile.login_change.impl.ui.navigation
