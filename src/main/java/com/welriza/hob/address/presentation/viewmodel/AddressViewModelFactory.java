/*
 * Supplies the address view models with their use cases. The constructors sort the given objects
 * by type into the list and add use cases, and create passes them to whichever supported view
 * model class is requested.
 */
package com.welriza.hob.address.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.domain.AddressListUseCase;

public class AddressViewModelFactory implements ViewModelProvider.Factory {

    private AddressListUseCase addressUseCase;
    private AddAddressUseCase addAddressUseCase;

    // Takes whichever use case the screen needs
    public AddressViewModelFactory(Object useCase) {
        // An object of any other type leaves both use cases null, and the view model built later
        // receives nulls.
        if (useCase instanceof AddressListUseCase) {
            this.addressUseCase = (AddressListUseCase) useCase;
        } else if (useCase instanceof AddAddressUseCase) {
            this.addAddressUseCase = (AddAddressUseCase) useCase;
        }
    }


    public AddressViewModelFactory(Object useCase, Object otherUseCase) {
        // Both arguments must match in this order; if either does not, neither field is set.
        if (useCase instanceof AddressListUseCase && otherUseCase instanceof AddAddressUseCase) {
            this.addressUseCase = (AddressListUseCase) useCase;
            this.addAddressUseCase = (AddAddressUseCase) otherUseCase;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, which
        // gets an AddressListViewModel because this check comes first.
        if (modelClass.isAssignableFrom(AddressListViewModel.class)) {
            return (T) new AddressListViewModel(addressUseCase, addAddressUseCase);
        }
        // AddressFormViewModel gets only the add use case, so a factory built with just an
        // AddressListUseCase hands it null.
        if (modelClass.isAssignableFrom(AddressFormViewModel.class)) {
            return (T) new AddressFormViewModel(addAddressUseCase);
        }
        // Any other class is rejected, so each supported view model needs its own branch above.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }


}
