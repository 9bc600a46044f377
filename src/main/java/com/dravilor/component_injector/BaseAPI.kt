/*
 * Empty marker interface that bounds the API type a ComponentHolder exposes.
 */
package com.dravilor.component_injector

interface BaseAPI
