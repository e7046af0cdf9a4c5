/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.bratetra.patrol.entity

class Params
