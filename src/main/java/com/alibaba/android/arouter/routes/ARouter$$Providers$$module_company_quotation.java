package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalvonix.companyquotation.router.OilCompanyQuotationRouter;

import java.util.Map;

public class ARouter$$Providers$$module_company_quotation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The interface key lives under "com.jalvonix.companyquotationrouter", while the
    // implementation sits in a different package. The group "oilcompanyquotation" matches the path
    // prefix.
    providers.put("com.jalvonix.companyquotationrouter.IOilCompanyQuotationProvider", RouteMeta.build(RouteType.PROVIDER, OilCompanyQuotationRouter.class, "/oilcompanyquotation/IOilCompanyQuotationProvider", "oilcompanyquotation", null, -1, Integer.MIN_VALUE));
  }
}
