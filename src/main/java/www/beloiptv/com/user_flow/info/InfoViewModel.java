/*
 * Read-only view model for the info screen that passes the expiry date, user active number and
 * device identifier straight through from HomeRepository, with no caching or LiveData.
 */
package www.beloiptv.com.user_flow.info;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.home.HomeRepository;

public class InfoViewModel extends BaseViewModel {
    private HomeRepository homeRepository;

    @Inject
    public InfoViewModel(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }

    public String getExpiryDate() {
        return homeRepository.getExpiryDate();
    }

    public String getUserActiveNumber() {
        return homeRepository.getUserActiveNumber();
    }

    public String getDeviceIdentifier(){
        return  homeRepository.getDeviceIdentifier();
    }
}
