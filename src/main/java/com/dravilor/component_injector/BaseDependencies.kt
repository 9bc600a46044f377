/*
 * Empty marker interface that bounds the dependencies type ComponentHolder.init takes.
 */
package com.dravilor.component_injector

interface BaseDependencies
