package com.belvavia.app.core.resources
