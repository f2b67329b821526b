/*
 * Empty base bounding BaseViewModel's M type; it holds no state.
 */
package me.goldze.mvvmhabit.base;

/**
 * Plain superclass of the app's repositories (the M of BaseViewModel).
 */
public class BaseModel {

    public BaseModel() {
    }
}
