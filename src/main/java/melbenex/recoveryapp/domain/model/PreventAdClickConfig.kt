package melbenex.recoveryapp.domain.model

/** Ad click limiter settings from remote config (ConfigMapper.toPreventAdClickConfig). */
data class PreventAdClickConfig(val maxClick: Int, val timeDelay: Long, val timeBlock: Long)
