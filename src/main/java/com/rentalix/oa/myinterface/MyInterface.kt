/*
 * Interface requiring bar from implementers while supplying a default foo.
 */
package com.rentalix.oa.myinterface

interface MyInterface {
    fun bar()
    /**
     * Implementers inherit this printing body unless they override it.
     */
    fun foo(){
        println("foo")
    }
}
