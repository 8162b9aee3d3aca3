package melbenex.recoveryapp.domain.model

/** Scan size bounds from remote config (ConfigMapper.toScanConfig). */
data class ScanConfig(val minFileSize: Int, val maxFileSize: Int)
