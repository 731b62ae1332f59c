/*
 * Welcome presenter with no behaviour beyond what BasePresenterImpl gives it.
 */
package com.prilania.houserent.modules.login.presenter;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.modules.login.contract.WelcomeContract;

public class WelcomePresenterImpl extends BasePresenterImpl implements WelcomeContract.IWelcomePresenter {
}
