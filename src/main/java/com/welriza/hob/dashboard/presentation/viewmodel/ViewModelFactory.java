/*
 * Builds ViewModels for ViewModelProvider and passes each one the use cases this factory was
 * constructed with. The one-argument constructor keeps a single use case chosen by its runtime
 * type, and the three-argument constructor accepts one of two fixed triples. Anything not supplied
 * stays null and reaches the ViewModel that needs it as null. create picks the ViewModel by class,
 * checking the classes in a fixed order.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardRemoteUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;
import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.reward.domain.RewardMeUseCase;
import com.welriza.hob.reward.domain.RewardsDomainStub;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Fields are set only by the constructors and never changed afterwards, so one factory
     * instance can serve only the ViewModels whose use cases it received.
     */
    private MenuItemsProvider menuItemsProvider;
    private OfferItemsProvider offerItemsProvider;
    private LogoutUseCase logoutUseCase;
    private ProductSearchUseCase productSearchUseCase;
    private UserAccountUseCase userAccountUseCase;
    private DashboardProductsUseCase dashboardProductsUseCase;
    private DashboardUseCase dashboardUseCase;
    private DashboardDbUseCase dashboardDbUseCase;
    private DashboardResponseMapper dashboardResponseMapper;
    private DashboardRemoteUseCase dashboardRemoteUseCase;
    private EmptyUseCase emptyUseCase;

    /**
     * The first matching instanceof wins, so an object implementing several of these types is
     * stored only as the earliest, with OfferItemsProvider checked before LogoutUseCase. The four
     * reward types are cast into locals and not stored. A null argument, or one of no listed type,
     * leaves every field null.
     */
    public ViewModelFactory(Object offerCategoryUseCase) {
        if (offerCategoryUseCase instanceof OfferItemsProvider) {
            this.offerItemsProvider = (OfferItemsProvider) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof LogoutUseCase) {
            this.logoutUseCase = (LogoutUseCase) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof MenuItemsProvider) {
            this.menuItemsProvider = (MenuItemsProvider) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof MemberRewardsUseCase) {
            MemberRewardsUseCase memberRewardsUseCase = (MemberRewardsUseCase) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof RewardMeUseCase) {
            RewardMeUseCase memberRewardsUseCase = (RewardMeUseCase) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof RewardsDomainStub) {
            RewardsDomainStub rewardsDomainStub = (RewardsDomainStub) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof PastOrdersUseCase) {
            PastOrdersUseCase pastOrdersUseCase = (PastOrdersUseCase) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof ProductSearchUseCase) {
            this.productSearchUseCase = (ProductSearchUseCase) offerCategoryUseCase;
        } else if (offerCategoryUseCase instanceof DashboardRemoteUseCase) {
            this.dashboardRemoteUseCase = (DashboardRemoteUseCase) offerCategoryUseCase;
        }
    }

    /**
     * Only two argument patterns are recognised: UserAccountUseCase, DashboardProductsUseCase,
     * EmptyUseCase, or DashboardUseCase, DashboardDbUseCase, DashboardResponseMapper.
     */
    public ViewModelFactory(Object offerCategoryUseCase1, Object offerCategoryUseCase2, Object offerCategoryUseCase3) {
        // Arguments must arrive in exactly this order. The two checks run independently, and
        // arguments matching neither triple leave all six fields null.
        if (offerCategoryUseCase1 instanceof UserAccountUseCase && offerCategoryUseCase2 instanceof DashboardProductsUseCase && offerCategoryUseCase3 instanceof EmptyUseCase) {
            this.userAccountUseCase = (UserAccountUseCase) offerCategoryUseCase1;
            this.dashboardProductsUseCase = (DashboardProductsUseCase) offerCategoryUseCase2;
            this.emptyUseCase = (EmptyUseCase) offerCategoryUseCase3;
        }

        if (offerCategoryUseCase1 instanceof DashboardUseCase && offerCategoryUseCase2 instanceof DashboardDbUseCase && offerCategoryUseCase3 instanceof DashboardResponseMapper) {
            this.dashboardUseCase = (DashboardUseCase) offerCategoryUseCase1;
            this.dashboardDbUseCase = (DashboardDbUseCase) offerCategoryUseCase2;
            this.dashboardResponseMapper = (DashboardResponseMapper) offerCategoryUseCase3;
        }
    }

    /**
     * The first branch whose class is assignable wins, so order matters. Asking for a supertype
     * such as ViewModel itself yields a DashboardContainerViewModel. Unlisted classes throw
     * IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each branch passes in the fields for its ViewModel. ProfileViewModel, for example, gets
        // logoutUseCase, which stays null unless the one-argument constructor received a
        // LogoutUseCase.
        if (modelClass.isAssignableFrom(DashboardContainerViewModel.class)) {
            return (T) new DashboardContainerViewModel(userAccountUseCase, dashboardProductsUseCase, emptyUseCase);
        } else if (modelClass.isAssignableFrom(DashboardViewModel.class)) {
            return (T) new DashboardViewModel(dashboardUseCase, dashboardDbUseCase, dashboardResponseMapper);
        } else if (modelClass.isAssignableFrom(NotificationListViewModel.class)) {
            return (T) new NotificationListViewModel(offerItemsProvider);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(logoutUseCase);
        } else if (modelClass.isAssignableFrom(MoreListViewModel.class)) {
            return (T) new MoreListViewModel(menuItemsProvider);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(productSearchUseCase);
        } else if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel();
        } else if (modelClass.isAssignableFrom(AnrViewModel.class)) {
            // dashboardRemoteUseCase is set only by the one-argument constructor. AnrViewModel's
            // package-private constructor can be called here because the factory is in the same
            // package.
            return (T) new AnrViewModel(dashboardRemoteUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }


}
