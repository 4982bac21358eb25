/*
 * Groups the time scales offered for temperature and for energy, each ordered from shortest to
 * longest. JvmName fixes the Java facade class name.
 */
@file:JvmName("DsTimeScaleKt")

package ch.galterel.androidenduser.model.ds.enums

val TEMPERATURE_TIME_SCALE = listOf(DsTimeScale.TEMPERATURE_TWELVE_HOURS, DsTimeScale.TEMPERATURE_ONE_DAY, DsTimeScale.TEMPERATURE_THREE_DAYS, DsTimeScale.TEMPERATURE_EIGHT_DAYS, DsTimeScale.TEMPERATURE_FIFTEEN_DAYS, DsTimeScale.TEMPERATURE_THIRTY_DAYS)
val ENERGY_TIME_SCALE = listOf(DsTimeScale.ENERGY_ONE_DAY, DsTimeScale.ENERGY_ONE_WEEK, DsTimeScale.ENERGY_THIRTY_DAYS)
