/*
 * Real-name screen contract. The presenter receives the entered name and number through next, and
 * the view offers two screen switches.
 */
package com.prilania.houserent.modules.authentication.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface RealNameContract {

    interface IRealNameView extends IBaseView {
        void switchActivity();

        /**
         * Opens card binding once the certification is accepted.
         */
        void switchBindCardActivity();
    }

    interface IRealNamePresenter extends IBasePresenter {
        void next(String cerName, String cerNum);
    }
}
