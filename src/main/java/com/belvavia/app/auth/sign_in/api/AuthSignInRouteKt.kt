package com.belvavia.app.auth.sign_in.api
