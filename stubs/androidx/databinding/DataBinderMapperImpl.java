// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the app: the app module's mapper and, through it, every module's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.alnobex.daldario");
        addMapper("com.alnobex.daldario.binding");
        // The module mappers the app mapper lists, by name, so that each one already built is found.
        addMapper("com.component.publicform");
        addMapper("com.alnobex.corechart");
        addMapper("com.alnobex.daldario.splash");
        addMapper("com.alnobex.daldario.loading");
        addMapper("com.alnobex.daldario.loadingmodule");
        addMapper("com.alnobex.daldario.loginmodule");
        addMapper("com.alnobex.daldario.memodule");
        addMapper("com.alnobex.daldario.middleware");
        addMapper("com.alnobex.daldario.newsmodule");
        addMapper("com.alnobex.daldario.quotemodule");
        addMapper("com.alnobex.permission");
        addMapper("com.alnobex.push");
        addMapper("com.alnobex.tcp");
        addMapper("com.landalix.applymerchant");
        addMapper("com.landalix.businesscard");
        addMapper("com.landalix.capitalaccount");
        addMapper("com.landalix.dieselguess");
        addMapper("com.landalix.exclusivereport");
        addMapper("com.landalix.hotnews");
        addMapper("com.landalix.refinery");
        addMapper("com.landalix.refinerydynamic");
        addMapper("com.landalix.refineryindex");
        addMapper("com.landalix.shopdeposit");
        addMapper("com.landalix.shopmanagement");
        addMapper("com.landalix.shoppingmall");
        addMapper("com.landalix.trade");
        addMapper("com.landalix.wholesale");
        addMapper("com.nornelia.oilbasearchiteture");
        addMapper("com.mitafen.oilpagearchiteture");
        addMapper("com.zalvebex.oildialog");
        addMapper("com.jalvonix.company");
        addMapper("com.jalvonix.companyquotation");
        addMapper("com.jalvonix.dynmicenv");
        addMapper("com.daldario.community");
        addMapper("com.daldario.marketmap");
        addMapper("com.daldario.oilmessage");
        addMapper("com.daldario.personaldetail");
        addMapper("com.syrotro.addresswheelview");
        addMapper("com.syrotro.im");
        addMapper("com.peldelor.localrefinery");
        addMapper("com.peldelor.jalrero");
        addMapper("com.veltarel.convenience");
        addMapper("com.veltarel.martketquotation");
        addMapper("com.veltarel.mvvm");
        addMapper("com.veltarel.search");
        addMapper("me.tatarka.bindingcollectionadapter2");
        addMapper("org.veltarel.quotetop");
        addMapper("org.veltarel.redpoint");
    }
}
