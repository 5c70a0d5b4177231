/*
 * Finds the binding class by walking the owner's class and its superclasses. It looks for the
 * first generic superclass that has a ViewBinding type argument. It then calls that class's static
 * inflate by reflection, passing attachToParent false when a parent is given. The result is cast
 * to B without a check, so a wrong B fails only where the binding is used.
 */
package com.meltevik.sweetpotato.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding an activity or fragment names as type argument of its superclass, through
 * the binding's static inflate method.
 */
object SweetBindingInflater {

    fun <B : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): B {
        val bindingClass = bindingClassOf(owner.javaClass)
        val binding = if (parent != null) {
            // With a parent, the parent supplies the layout params, but the view is not attached
            // to it; SweetFragment returns the root for the framework to attach.
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
        } else {
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
        @Suppress("UNCHECKED_CAST")
        return binding as B
    }

    private fun bindingClassOf(ownerClass: Class<*>): Class<*> {
        var type: Class<*>? = ownerClass
        while (type != null) {
            val superType = type.genericSuperclass
            // A superclass that is not generic is skipped. For example, in Screen extends
            // SweetFragment<Agg, ScreenBinding>, Agg is not a ViewBinding, so ScreenBinding is
            // picked.
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            type = type.superclass
        }
        // Reached when no class up to Object names a concrete binding class, for example when the
        // type argument is left as a type variable.
        throw IllegalStateException("No binding type argument on ${ownerClass.name}")
    }
}
