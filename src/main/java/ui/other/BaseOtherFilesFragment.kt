/*
 * Same class as BaseFilesFragment under a local name, not a subclass.
 */
package ui.other

import melbenex.app.recoverall.ui.main.recovery.list.BaseFilesFragment

typealias BaseOtherFilesFragment = BaseFilesFragment
