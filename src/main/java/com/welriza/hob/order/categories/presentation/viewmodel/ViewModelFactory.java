/*
 * Builds the category-module ViewModels for ViewModelProvider and passes each one the use cases it
 * needs. The constructors fill only the fields that their arguments match by runtime type and
 * leave the rest null. create then picks a ViewModel by testing the requested class against a
 * fixed list in order and hands over the stored use cases. A caller must therefore build the
 * factory with the dependencies its ViewModel needs, or that ViewModel receives null. Classes not
 * in the list raise IllegalArgumentException.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.dashboard.presentation.viewmodel.FilterListViewModel;
import com.welriza.hob.order.categories.domain.usecase.AlphabetUseCase;
import com.welriza.hob.order.categories.domain.usecase.CartProductUseCase;
import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoriesDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoriesUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryActionUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryBrandUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryFilterUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import com.welriza.hob.order.categories.domain.usecase.ProductActionUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListUseCase;

public class ViewModelFactory implements ViewModelProvider.Factory {

    // Dependencies
    private CategoryListUseCase categoryListUseCase;
    /**
     * Each field stays null unless a constructor receives a matching object; nothing reassigns
     * them after construction.
     */
    private CategoriesDbUseCase categoriesDbUseCase;
    private CategoryProductsUseCase categoryProductsUseCase;
    private CartProductUseCase cartProductUseCase;
    private CategoryFilterUseCase categoryFilterUseCase;
    private CategoryBaseUseCase categoryBaseUseCase;
    private CartWishlistUseCase cartWishlistUseCase;
    private AlphabetUseCase alphabetUseCase;
    private CategoryBrandUseCase categoryBrandUseCase;
    private ProductActionUseCase productActionUseCase;
    private CategoriesUseCase categoriesUseCase;
    private WishListDbUseCase wishListDbUseCase;
    private CategoryActionUseCase categoryActionUseCase;
    private WishListUseCase wishListUseCase;

    /**
     * Leaves every use case null, so only ViewModels built without a use case, DisposableViewModel
     * and ProductInfoViewModel, get all their inputs from it.
     */
    public ViewModelFactory() {}

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a supertype of it, so
        // the first match wins: asking for ViewModel.class builds a DynamicCategoryViewModel, and
        // reordering the branches changes such results.
        if (modelClass.isAssignableFrom(DynamicCategoryViewModel.class)) {
            // The unchecked cast to T holds because the branch was chosen by the requested class.
            return (T) new DynamicCategoryViewModel(categoryListUseCase, categoriesDbUseCase);
        } else if (modelClass.isAssignableFrom(ProductListViewModel.class)) {
            return (T) new ProductListViewModel(categoryProductsUseCase);
        } else if (modelClass.isAssignableFrom(ProductActionViewModel.class)) {
            return (T) new ProductActionViewModel(categoryBrandUseCase);
        } else if (modelClass.isAssignableFrom(SalePageViewModel.class)) {
            return (T) new SalePageViewModel(categoryActionUseCase);
        } else if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
            // Needs three use cases, which only the three-argument constructor sets together; the
            // two-argument form leaves wishListUseCase null.
            return (T) new ProductDetailViewModel(cartProductUseCase, wishListDbUseCase, wishListUseCase);
        } else if (modelClass.isAssignableFrom(FilterViewModel.class)) {
            return (T) new FilterViewModel(categoryFilterUseCase);
        } else if (modelClass.isAssignableFrom(FilterListViewModel.class)) {
            // FilterViewModel and FilterListViewModel share the same filter use case.
            return (T) new FilterListViewModel(categoryFilterUseCase);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            // Shares the list use case with DynamicCategoryViewModel but not the local store.
            return (T) new SearchViewModel(categoryListUseCase);
        } else if (modelClass.isAssignableFrom(DisposableViewModel.class)) {
            return (T) new DisposableViewModel();
        } else if (modelClass.isAssignableFrom(MakeupDetailViewModel.class)) {
            // The three makeup ViewModels all take the same base use case.
            return (T) new MakeupDetailViewModel(categoryBaseUseCase);
        } else if (modelClass.isAssignableFrom(MakeupCartViewModel.class)) {
            return (T) new MakeupCartViewModel(categoryBaseUseCase);
        } else if (modelClass.isAssignableFrom(MakeupCategoryViewModel.class)) {
            return (T) new MakeupCategoryViewModel(categoryBaseUseCase);
        } else if (modelClass.isAssignableFrom(WishlistBasketViewModel.class)) {
            return (T) new WishlistBasketViewModel(cartWishlistUseCase);
        } else if (modelClass.isAssignableFrom(ReviewViewModel.class)) {
            return (T) new ReviewViewModel(cartWishlistUseCase);
        } else if (modelClass.isAssignableFrom(ProductInfoViewModel.class)) {
            return (T) new ProductInfoViewModel();
        } else if (modelClass.isAssignableFrom(AlphabetViewModel.class)) {
            return (T) new AlphabetViewModel(alphabetUseCase);
        } else if (modelClass.isAssignableFrom(ShadeSelectViewModel.class)) {
            return (T) new ShadeSelectViewModel(productActionUseCase);
        } else if (modelClass.isAssignableFrom(ProductSummaryViewModel.class)) {
            return (T) new ProductSummaryViewModel(categoriesUseCase);
        } else {
            // Reached for any class not in this chain.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    // Constructor Injection
    public ViewModelFactory(Object dependency) {

        // Takes the first matching type in this order; an object of none of these types leaves
        // every field null. CategoriesDbUseCase, WishListDbUseCase and WishListUseCase cannot be
        // set through this constructor.
        if (dependency instanceof CategoryProductsUseCase) {
            categoryProductsUseCase = (CategoryProductsUseCase) dependency;
        } else if (dependency instanceof CartProductUseCase) {
            cartProductUseCase = (CartProductUseCase) dependency;
        } else if (dependency instanceof CategoryListUseCase) {
            categoryListUseCase = (CategoryListUseCase) dependency;
        } else if (dependency instanceof CategoryFilterUseCase) {
            categoryFilterUseCase = (CategoryFilterUseCase) dependency;
        } else if (dependency instanceof CategoryBaseUseCase) {
            categoryBaseUseCase = (CategoryBaseUseCase) dependency;
        } else if (dependency instanceof CartWishlistUseCase) {
            cartWishlistUseCase = (CartWishlistUseCase) dependency;
        } else if (dependency instanceof AlphabetUseCase) {
            alphabetUseCase = (AlphabetUseCase) dependency;
        } else if (dependency instanceof CategoryBrandUseCase) {
            categoryBrandUseCase = (CategoryBrandUseCase) dependency;
        } else if (dependency instanceof ProductActionUseCase) {
            productActionUseCase = (ProductActionUseCase) dependency;
        } else if (dependency instanceof CategoriesUseCase) {
            categoriesUseCase = (CategoriesUseCase) dependency;
        } else if (dependency instanceof CategoryActionUseCase) {
            categoryActionUseCase = (CategoryActionUseCase) dependency;
        }

    }

    // Multiple dependencies
    public ViewModelFactory(Object dependency1, Object dependency2) {
        // The arguments must match one of the two pairs in this order; swapped or other types
        // leave every field null.
        if (dependency1 instanceof CategoryListUseCase && dependency2 instanceof CategoriesDbUseCase) {
            this.categoryListUseCase = (CategoryListUseCase) dependency1;
            this.categoriesDbUseCase = (CategoriesDbUseCase) dependency2;

        } else if (dependency1 instanceof CartProductUseCase && dependency2 instanceof WishListDbUseCase) {
            this.cartProductUseCase = (CartProductUseCase) dependency1;
            this.wishListDbUseCase = (WishListDbUseCase) dependency2;
        }
    }

    // Multiple dependencies
    public ViewModelFactory(Object dependency1, Object dependency2, Object dependency3) {
        // dependency3 is cast without a type check, so once the first two match, anything other
        // than a WishListUseCase or null there throws ClassCastException.
        if (dependency1 instanceof CartProductUseCase && dependency2 instanceof WishListDbUseCase) {
            this.cartProductUseCase = (CartProductUseCase) dependency1;
            this.wishListDbUseCase = (WishListDbUseCase) dependency2;
            this.wishListUseCase = (WishListUseCase) dependency3;
        }
    }
}
