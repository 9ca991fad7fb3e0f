package com.belvavia.app.profile.edit.impl.ui.navigation
