package melbenex.recoveryapp.di

import com.bumptech.glide.module.AppGlideModule as BaseAppModule

/**
 * All behaviour comes from BaseAppModule; this subclass only gives the app its own module type.
 */
class GlideAppModule : BaseAppModule()
