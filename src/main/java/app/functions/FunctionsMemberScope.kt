/*
 * Supplies the declared member functions for a function class's member scope. The class's function
 * kind selects the result: one member descriptor built by the factory, or an empty list. Both
 * branches cast l() to FunctionClassDescriptor, so any other descriptor type throws
 * ClassCastException.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionsMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    // Only plain and suspend function classes declare a member here; other kinds get none
    override fun i(): List<SimpleFunctionDescriptor> =
        when ((l() as FunctionClassDescriptor).functionKind) {
            // Plain function classes get one member built with isSuspend false, and suspend
            // function classes get the same member marked suspend.
            FunctionClassKind.Function -> listOf(FunctionClassMemberDescriptor.Factory.create(l() as FunctionClassDescriptor, isSuspend = false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionClassMemberDescriptor.Factory.create(l() as FunctionClassDescriptor, isSuspend = true))
            else -> emptyList()
        }
}
