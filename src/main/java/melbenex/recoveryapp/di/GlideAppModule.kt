package melbenex.recoveryapp.di

import glide.BaseAppModule

/**
 * All behaviour comes from BaseAppModule; this subclass only gives the app its own module type.
 */
class GlideAppModule : BaseAppModule()
