/*
 * Wires the categories, wish-list, filter and product-detail screens. Retrofit yields
 * CategoriesRemoteApi, which backs both CategoriesRemoteDataSource and
 * CategoriesWishListRemoteDataSource, and most use cases here take the resulting
 * CategoriesRemoteData. Local data comes from two separate no-argument objects:
 * CategoryLocalDataSource for categories and CategoryLocalRepositoryImpl for the wish list. Each
 * use case is then wrapped in a ViewModelFactory, whose constructor takes zero, one, two or three
 * use cases depending on the screen. Every method builds a new object on each call, so any sharing
 * of instances comes from the caller, not from this class.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.datasource.database.CategoryLocalDataSource;
import com.welriza.hob.order.categories.data.datasource.database.CategoryLocalRepositoryImpl;
import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.welriza.hob.order.categories.data.datasource.remote.CategoriesWishListRemoteDataSource;
import com.welriza.hob.order.categories.data.repository.CategoriesDbData;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.data.repository.WishListDbData;
import com.welriza.hob.order.categories.data.repository.WishListRemoteData;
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
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import retrofit2.Retrofit;

/**
 * The class holds no fields, so calling the same method twice yields two distinct objects. Its
 * methods are package-private and are reached by factories in this package, such as
 * CategoriesModule_ProvideCategoriesViewModelFactory.
 */
public class CategoriesModule {

    /************************************************** ITEMS *****************************************************************************/

    ViewModelFactory provideCategoriesViewModel(CategoryActionUseCase categoryActionUseCase) {
        // The list screen factory wraps CategoryActionUseCase, which provideCategoryActionUseCase
        // supplies.
        return new ViewModelFactory(categoryActionUseCase);
    }

    /**
     * Builds a ProductActionUseCase over the shared remote data. provideShadeViewModel consumes
     * it.
     */
    ProductActionUseCase provideShadeUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new ProductActionUseCase(categoriesRemoteData);
    }

    /**
     * Wraps ProductActionUseCase in a single-argument ViewModelFactory.
     */
    ViewModelFactory provideShadeViewModel(ProductActionUseCase shadeUseCase) {
        return new ViewModelFactory(shadeUseCase);
    }

    /**
     * Builds a CategoriesUseCase over the same remote data. This is a different class from the
     * ProductActionUseCase returned by provideShadeUseCase.
     */
    CategoriesUseCase provideAltShadeUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoriesUseCase(categoriesRemoteData);
    }

    ViewModelFactory provideAltShadeViewModel(CategoriesUseCase shadeUseCase) {
        return new ViewModelFactory(shadeUseCase);
    }

    /**
     * Builds a no-argument ViewModelFactory. provideEmptyViewModel further down builds exactly the
     * same object.
     */
    ViewModelFactory provideEmptyCategoriesViewModel() {
        return new ViewModelFactory();
    }

    /**
     * The wish list is stored through CategoryLocalRepositoryImpl, which is a different class from
     * the CategoryLocalDataSource behind CategoriesDbData. Both take no constructor arguments.
     */
    WishListDbData provideWishListDbData() {
        return new CategoryLocalRepositoryImpl();
    }

    /**
     * Local wish-list use case over the WishListDbData above. provideProductDetailViewModel passes
     * it as its second argument.
     */
    WishListDbUseCase provideWishListLocalUseCase(WishListDbData wishListDbData) {
        return new WishListDbUseCase(wishListDbData);
    }

    WishListRemoteData provideWishListRemoteData(CategoriesRemoteApi categoriesRemoteApi) {
        // Wish-list remote calls go through CategoriesWishListRemoteDataSource, using the same
        // CategoriesRemoteApi as the categories data.
        return new CategoriesWishListRemoteDataSource(categoriesRemoteApi);
    }

    /**
     * Remote wish-list use case. provideProductDetailViewModel combines it with the local
     * WishListDbUseCase.
     */
    WishListUseCase provideWishListRemoteUseCase(WishListRemoteData wishListRemoteData) {
        return new WishListUseCase(wishListRemoteData);
    }

    /**
     * Wraps the AlphabetUseCase built by provideBrandAZUseCase.
     */
    ViewModelFactory provideBrandAZViewModel(AlphabetUseCase brandA_zUseCase) {
        return new ViewModelFactory(brandA_zUseCase);
    }

    /**
     * BrandAZUseCaseFactory calls this method directly, so each of its get() calls creates a new
     * AlphabetUseCase.
     */
    AlphabetUseCase provideBrandAZUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new AlphabetUseCase(categoriesRemoteData);
    }

    /************************************************** CATEGORIES *****************************************************************************/

    CategoryBrandUseCase provideCategoryBrandUseCase(CategoriesRemoteData categoriesRemoteData) {
        // Feeds provideDynamicCategoriesViewModel.
        return new CategoryBrandUseCase(categoriesRemoteData);
    }

    ViewModelFactory provideDynamicCategoriesViewModel(CategoryBrandUseCase categoryBrandUseCase) {
        return new ViewModelFactory(categoryBrandUseCase);
    }

    /**
     * retrofit.create returns a Retrofit-generated implementation of the interface, configured by
     * the Retrofit instance passed in. This is the root of the remote chain:
     * provideCategoriesRemoteData and provideWishListRemoteData both take its result.
     */
    CategoriesRemoteApi provideCategoriesRemoteApi(Retrofit retrofit) {
        return retrofit.create(CategoriesRemoteApi.class);
    }

    /**
     * Pairs the remote CategoryListUseCase with the local CategoriesDbUseCase, passing them to the
     * constructor in that order: remote first, local second.
     */
    ViewModelFactory provideDynamicCategoriesComboViewModel(CategoryListUseCase dynamicCategoryRemoteUseCase,
                                                            CategoriesDbUseCase dynamicCategoriesLocalUseCase) {
        return new ViewModelFactory(dynamicCategoryRemoteUseCase, dynamicCategoriesLocalUseCase);
    }

    /**
     * Local categories storage, built with no arguments.
     */
    CategoriesDbData provideCategoriesDbData() {
        return new CategoryLocalDataSource();
    }

    /**
     * Wraps CategoryProductsUseCase. provideCategoriesSearchViewModel builds the same kind of
     * factory from the same use-case type.
     */
    ViewModelFactory provideCategoriesHomeViewModel(CategoryProductsUseCase categoriesUseCase) {
        return new ViewModelFactory(categoriesUseCase);
    }

    CategoryProductsUseCase provideCategoriesHomeUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoryProductsUseCase(categoriesRemoteData);
    }

    /**
     * Local counterpart that the combo factory pairs with CategoryListUseCase.
     */
    CategoriesDbUseCase provideDynamicCategoriesLocalUseCase(CategoriesDbData categoriesDbData) {
        return new CategoriesDbUseCase(categoriesDbData);
    }


    /**
     * CategoryListUseCase is consumed by both provideDynamicCategoryViewModel and
     * provideDynamicCategoriesComboViewModel.
     */
    CategoryListUseCase provideDynamicCategoriesRemoteUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoryListUseCase(categoriesRemoteData);
    }

    ViewModelFactory provideDynamicCategoryViewModel(CategoryListUseCase dynamicCategoryUseCase) {
        return new ViewModelFactory(dynamicCategoryUseCase);
    }


    /************************************************** Filter *****************************************************************************/

    CategoriesRemoteData provideCategoriesRemoteData(CategoriesRemoteApi categoriesRemoteApi) {
        // Central remote binding: eleven use-case methods in this class take the
        // CategoriesRemoteDataSource built here from the Retrofit API.
        return new CategoriesRemoteDataSource(categoriesRemoteApi);
    }

    ViewModelFactory provideFilterViewModel(CategoryFilterUseCase filterUseCase) {
        return new ViewModelFactory(filterUseCase);
    }

    /**
     * Built the same way as provideCategoriesHomeViewModel.
     */
    ViewModelFactory provideCategoriesSearchViewModel(CategoryProductsUseCase categoriesUseCase) {
        return new ViewModelFactory(categoriesUseCase);
    }

    /**
     * Filter use case over the shared remote data.
     */
    CategoryFilterUseCase provideFilterUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoryFilterUseCase(categoriesRemoteData);
    }



    /************************************************** Single Item Product Detail *****************************************************************************/

    ViewModelFactory provideMakeupViewModel(CategoryBaseUseCase makeupUsecase) {
        // provideMakeupViewModel, provideMakeupSearchViewModel and provideMakeupDetailViewModel
        // all wrap a CategoryBaseUseCase in the same way.
        return new ViewModelFactory(makeupUsecase);
    }

    ViewModelFactory provideMakeupSearchViewModel(CategoryBaseUseCase makeupUsecase) {
        return new ViewModelFactory(makeupUsecase);
    }

    /**
     * provideReviewViewModel and provideReviewDetailViewModel both wrap a CartWishlistUseCase.
     */
    ViewModelFactory provideReviewViewModel(CartWishlistUseCase reviewUseCase) {
        return new ViewModelFactory(reviewUseCase);
    }

    /**
     * The single CategoryBaseUseCase source for the three makeup factories.
     */
    CategoryBaseUseCase provideMakeupUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoryBaseUseCase(categoriesRemoteData);
    }


    ViewModelFactory provideMakeupDetailViewModel(CategoryBaseUseCase makeupUsecase) {
        return new ViewModelFactory(makeupUsecase);
    }

    ViewModelFactory provideReviewDetailViewModel(CartWishlistUseCase reviewUseCase) {
        return new ViewModelFactory(reviewUseCase);
    }


    /**
     * Three-argument factory: the detail use case, then the local wish list, then the remote wish
     * list. The constructor receives them in exactly this order.
     */
    ViewModelFactory provideProductDetailViewModel(CartProductUseCase productDetailUseCase, WishListDbUseCase wishListLocalUseCase,
                                                   WishListUseCase wishListRemoteUseCase) {
        return new ViewModelFactory(productDetailUseCase, wishListLocalUseCase, wishListRemoteUseCase);
    }

    /**
     * CartProductUseCase is the first argument to provideProductDetailViewModel.
     */
    CartProductUseCase provideProductDetailUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CartProductUseCase(categoriesRemoteData);
    }


    /**
     * Same construction as provideEmptyCategoriesViewModel.
     */
    ViewModelFactory provideEmptyViewModel() {
        return new ViewModelFactory();

    }

    /**
     * CartWishlistUseCase feeds both review factories.
     */
    CartWishlistUseCase provideReviewUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CartWishlistUseCase(categoriesRemoteData);
    }


    /**
     * CategoryActionUseCase is consumed by provideCategoriesViewModel.
     */
    CategoryActionUseCase provideCategoryActionUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new CategoryActionUseCase(categoriesRemoteData);
    }


}
