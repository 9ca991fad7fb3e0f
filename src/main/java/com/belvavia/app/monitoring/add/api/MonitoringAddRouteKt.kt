package com.belvavia.app.monitoring.add.api
