package com.Cyrinor.skCyrinor.main;

public class Collect {

     /**
     *
     * @param obj an array of objects
     * @return an array of type <C>
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static <C> C[] asArray(C... obj){
        return obj;
    }
}
