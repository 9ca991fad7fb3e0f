package com.belvavia.app.monitoring.add.impl.domain
