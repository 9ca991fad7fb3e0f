/*
 * Flow id shared by the diary record create and detail routes.
 */
package com.belvavia.app.patient_dairy.crud.api

/**
 * Both CRUD routes return this same value as their flowId.
 */
internal const val PATIENT_DAIRY_RECORD_CRUD_FLOW_ID = "patient_dairy_record_crud_flow_id"
