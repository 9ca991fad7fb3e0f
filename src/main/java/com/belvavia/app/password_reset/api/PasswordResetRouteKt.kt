package com.belvavia.app.password_reset.api
