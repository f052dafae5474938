package com.cydator.sdk;

/**
 * User plugin base: every call does nothing until a channel overrides it.
 */
public abstract class UserAdapter implements IUser {

    /**
     * isSupportMethod stays abstract, so each channel must still declare which calls it handles.
     */
    @Override
    public void login() {
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public void logout() {
    }

    @Override
    public void exit() {
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
    }
}
