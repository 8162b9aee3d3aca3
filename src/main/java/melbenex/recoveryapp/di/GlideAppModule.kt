package melbenex.recoveryapp.di

import com.bumptech.glide.module.AppGlideModule

/**
 * All behaviour comes from AppGlideModule; this subclass only gives the app its own module type.
 */
class GlideAppModule : AppGlideModule()
