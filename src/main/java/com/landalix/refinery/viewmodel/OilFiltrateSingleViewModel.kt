/*
 * Filters a nested region, province, company, specification and standard tree against five
 * condition lists and hands the narrowed lists to a caller-supplied callback on the main thread;
 * it also loads the tree from the API into filtrateLiveData. Each filterByX call rewrites one or
 * two condition lists through toggleCondition, then runFilter hands collectFiltered to the
 * AppExecutors executor. There it walks the tree, fills five fresh result lists, sorts them and
 * posts the callback through the main-looper handler. The condition lists are shared mutable
 * state; the @Synchronized methods and the synchronized block in runFilter use the same monitor,
 * so a filter pass and a filterByX or clearConditions update do not interleave. buildIndexIds and
 * buildGradeList are standalone helpers that build strings from their arguments.
 */
package com.landalix.refinery.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.landalix.refinery.model.OilFiltrateConditionModel
import com.landalix.refinery.model.OilFiltrateStandardItem
import com.fenrotix.apirefinery.model.OilFiltrateCompanyItem
import com.fenrotix.apirefinery.model.OilFiltrateData
import com.fenrotix.apirefinery.model.OilFiltrateProvinceItem
import com.fenrotix.apirefinery.model.OilFiltrateRegionItem
import com.fenrotix.apirefinery.model.OilFiltrateSpecificationItem
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import concurrent.AppExecutors
import java.text.Collator
import java.util.Locale
import org.veltarel.net.CallRequest
import pd.ApiClient

open class OilFiltrateSingleViewModel : BaseViewModel() {

    /**
     * Set by cancelRequest and reset to false at the start of requestData; while it is true, a
     * successful response is dropped instead of being published. Subclasses may also set it.
     */
    var isCancelled:Boolean = false
        protected set
    /**
     * Set to true by every toggleCondition call, even one with an empty name, so it records that a
     * filterByX method has run, not that any condition is active.
     */
    @JvmField
    var conditionsLoaded: Boolean = false


    /**
     * The flag is set before the call is cancelled, so a success that still arrives is ignored by
     * the check in requestData's callback. With no request stored, only the flag changes.
     */
    fun cancelRequest(){
        isCancelled = true
        request?.cancel()
    }



    /**
     * Holds the latest tree from requestData; error and cancellation set it to null, so observers
     * must accept a null value.
     */
    val filtrateLiveData: UnPeekLiveData<OilFiltrateData> = UnPeekLiveData.Builder<OilFiltrateData>().build()


    /**
     * The call started by requestData, kept so that a new requestData call or cancelRequest can
     * cancel it.
     */
    var request: CallRequest<BaseObjectResponse<OilFiltrateData>>? = null


    /**
     * In each condition list, an empty list means no constraint because the matchesX helpers
     * return true for it; otherwise an item passes if its text equals any entry's conditione. A
     * filterByX call replaces only the lists it clears, so a company chosen earlier still narrows
     * the result after filterByProvince.
     */
    @JvmField
    var regionConditions: MutableList<OilFiltrateConditionModel> = ArrayList()
    @JvmField
    var provinceConditions: MutableList<OilFiltrateConditionModel> = ArrayList()
    @JvmField
    var companyConditions: MutableList<OilFiltrateConditionModel> = ArrayList()
    @JvmField
    var specificationConditions: MutableList<OilFiltrateConditionModel> = ArrayList()
    /**
     * No filterByX method changes this list, and clearConditions empties it; while it is empty,
     * every standard passes.
     */
    @JvmField
    var standardConditions: MutableList<OilFiltrateConditionModel> = ArrayList()
    /**
     * Runs under the same monitor as the filter pass, so a pass sees either the old conditions or
     * none.
     */
    @Synchronized
    fun clearConditions() {
        regionConditions.clear()
        provinceConditions.clear()
        companyConditions.clear()
        specificationConditions.clear()
        standardConditions.clear()
    }

    /**
     * Bound to the main looper, so callBackMain runs on the main thread even though the pass runs
     * on the executor.
     */
    private val handler = Handler(Looper.getMainLooper())


    // 筛选公司
    @Synchronized
    fun filterByCompany(filtrateType: Int ,regionList:List<OilFiltrateRegionItem>,
                        companyCondition: String, specificationName: String,
                        callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit
                                                    ) {
        // Both lists are cleared before toggling, so a non-empty name is always added and each
        // list ends with at most one entry; an empty name leaves its list empty, which matches
        // all. Example: company "A" with specification "" gives companyConditions [A] and
        // specificationConditions [].
        companyConditions.clear()
        specificationConditions.clear()
        toggleCondition(specificationName, specificationConditions)
        toggleCondition(companyCondition, companyConditions)
        runFilter(filtrateType , regionList,callBackMain)
    }


    // 筛选  省份
    @Synchronized
    fun filterByProvince(filtrateType: Int ,regionList:List<OilFiltrateRegionItem>,
                         provinceCondition: String, specificationName: String,
                         callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit
    ) {
        // Province and specification conditions are replaced; region, company and standard
        // conditions stay as they were.
        provinceConditions.clear()
        specificationConditions.clear()
        toggleCondition(specificationName, specificationConditions)
        toggleCondition(provinceCondition, provinceConditions)
        runFilter(filtrateType , regionList,callBackMain)
    }

    // 筛选区域
    @Synchronized
    fun filterByRegion(filtrateType: Int ,regionList:List<OilFiltrateRegionItem>,
                       regionCondition: String, specificationName: String,
                       callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit
    ) {
        // Replaces region and specification conditions only; earlier province and company
        // conditions still narrow the result.
        regionConditions.clear()
        specificationConditions.clear()
        toggleCondition(specificationName, specificationConditions)
        toggleCondition(regionCondition, regionConditions)
        runFilter(filtrateType , regionList,callBackMain)
    }

    // 筛选规格
    @Synchronized
    fun filterBySpecification(
        filtrateType: Int ,regionList:List<OilFiltrateRegionItem>,
        specificationCondition: String
                              ,callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit
    ) {
        // Only the specification condition is replaced; every other list keeps its entries.
        specificationConditions.clear()
        toggleCondition(specificationCondition, specificationConditions)
        runFilter(filtrateType , regionList,callBackMain)
    }




    /**
     * The earlier call is cancelled first and the flag is cleared, so an earlier cancelRequest
     * does not suppress this new call's success.
     */
    open fun requestData() {
        request?.cancel()
        isCancelled = false
        request = ApiClient.getOilFiltrateData(object : ResultCallback<BaseObjectResponse<OilFiltrateData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<OilFiltrateData>>) {
                when(result){
                    is SuccessResult -> {
                        if (!isCancelled){
                            // The outer response body is dereferenced with !!; its inner data is
                            // published as is, even when it is null.
                            filtrateLiveData.value = result.data!!.data
                        }
                    }

                    is CancelledResult -> {
                        // Cancellation and error both publish null, which replaces any earlier
                        // tree for observers.
                        filtrateLiveData.value = null
                    }
                    is ErrorResult -> {
                        filtrateLiveData.value = null
                    }

                }}
        })
    }



      /**
       * Collects the indexId of every company specification that matches a checked specification
       * by name and, when any standards are checked, also by standard. The loops run company, then
       * checked specification, then the company's specifications, so output follows that order and
       * an id repeats once per matching checked entry. Companies with null specifications are
       * skipped. Example: company specs (X, S1, id 11) and (X, S2, id 12) with checked spec X give
       * "11,12", or "12" when S2 is checked.
       */
      fun buildIndexIds(checkCompanyList: List<OilFiltrateCompanyItem>,
                        checkSpecifications: List<OilFiltrateSpecificationItem>,
                        checkStandardList: List<OilFiltrateStandardItem>): String {

        val indexIds = StringBuilder()
        for (item in checkCompanyList) {
            if (item.specifications == null) continue
            for (item1 in checkSpecifications) {
                for (item1Specification in item.specifications!!) {
                    if (checkStandardList.size > 0) {
                        for (standardItem in checkStandardList) {

                            val companyItem = standardItem.standard;
                            if (TextUtils.equals(item1.name, item1Specification.name) && TextUtils.equals(companyItem, item1Specification.standard)) {

                                indexIds.append(item1Specification.indexId).append(",")
                            }
                        }
                    } else {
                        if (TextUtils.equals(item1.name, item1Specification.name)) {
                            indexIds.append(item1Specification.indexId).append(",")
                        }
                    }
                }
            }
        }

        // Drops the trailing comma; with no match the result is the empty string.
        return   if (indexIds.isNotEmpty()) {
            indexIds.substring(0, indexIds.length - 1)
        } else {
              ""
        }

    }


    // 获取油品标号
    
     fun buildGradeList(type:String):MutableList<String>{
        // Each call returns a new list. Type "5" yields the three gasoline labels plus two
        // E-prefixed ones, "3" yields the three gasoline labels, and any other value falls through
        // to the four diesel labels.
        val list : ArrayList<String> = ArrayList<String>()
        if (TextUtils.equals(type,"5")){
            list.add("92#")
            list.add("95#")
            list.add("98#")
            list.add("E92#")
            list.add("E95#")
        } else if (TextUtils.equals(type,"3")){// 汽油
            list.add("92#")
            list.add("95#")
            list.add("98#")
        } else{// 柴油
            list.add("0#")
            list.add("-10#")
            list.add("-20#")
            list.add("-35#")
        }
        return list
    }


    /**
     * The caller's regionList is read, not copied, on the executor thread, so it should stay
     * unchanged until the callback arrives.
     */
    private fun runFilter(
        filtrateType: Int,
        regionList: List<OilFiltrateRegionItem>,
        callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit

    ) {
        // The whole pass, the sorting included, runs inside the AppExecutors executor; results
        // reach the caller through the main-looper handler.
        AppExecutors.getInstance().execute(Runnable {
            // Inside the Runnable lambda, this is still the view model, so the pass locks the same
            // monitor as the @Synchronized methods and waits for any filterByX or clearConditions
            // call in progress.
            synchronized(this) { collectFiltered(regionList, this,filtrateType,callBackMain) }
        })
    }

    // 收集过滤
    private fun filterCompanies(originList: List<OilFiltrateCompanyItem>?,
                                fillCompanyList: MutableList<OilFiltrateCompanyItem>,
                                fillSpecifications: MutableList<OilFiltrateSpecificationItem>,
                                fillStandards: MutableList<OilFiltrateStandardItem>): Boolean {

        // Adds each company whose name passes companyConditions and that has at least one
        // specification passing matchSpecification, and returns true when any company was added.
        // Every specification of a matching company is checked, even after the first match, so all
        // its matching specifications and standards reach the fill lists. Companies are appended
        // with no duplicate check, and a null originList adds nothing and returns false.
        var collectProvince = false
        if (originList != null) {
            for (companyItem in originList) {

                if (matchesCompany(companyItem, companyConditions)) {
                    var addCompanyFlag = false
                    // A company with null specifications is never added, whatever the company
                    // condition.
                    if (companyItem.specifications != null) {
                        for (specificationItem in companyItem.specifications!!) {

                            if (matchSpecification(fillSpecifications, fillStandards, specificationItem)) {
                                collectProvince = true
                                addCompanyFlag = true
                            }
                        }
                    }


                    if (addCompanyFlag) {
                        fillCompanyList.add(companyItem)
                    }
                }
            }
        }

        return collectProvince
    }

    
    /**
     * Adds conditionName as a new condition when no entry has that text, otherwise removes the
     * matching entry. A null or empty name changes nothing but still sets conditionsLoaded. If
     * several entries share the text, the last one found is removed.
     */
    private fun toggleCondition(
        conditionName: String?,
        conditions: MutableList<OilFiltrateConditionModel>
    ) {
        conditionsLoaded = true
        if (TextUtils.isEmpty(conditionName)) {
            return
        }

        var target: OilFiltrateConditionModel? = null
        for (item in conditions) {
            if (TextUtils.equals(item.conditione, conditionName)) {
                target = item

            }
        }
        if (target == null) {
            conditions.add(
                OilFiltrateConditionModel(
                    conditione = conditionName.orEmpty()
                )
            )
        } else {
            conditions.remove(target)
        }
    }

    // 收集 规格 并且去除重复
    private fun matchSpecification(
        fillSpecifications: MutableList<OilFiltrateSpecificationItem>,
        fillStandards: MutableList<OilFiltrateStandardItem>,
        specificationItem: OilFiltrateSpecificationItem?
    ): Boolean {

        // A specification counts only if its name passes specificationConditions and its standard
        // passes standardConditions through collectStandards. It is added to fillSpecifications
        // only when no entry with that name exists yet, but the return value ignores this.
        // Example: with X already collected, another X with standard S2 adds S2 to fillStandards,
        // returns true and leaves fillSpecifications unchanged.
        var collectStandard = false
        if (matchesSpecificationName(specificationItem!!, specificationConditions)) {

            if (fillSpecifications.size > 0) {
                var hasSame = false
                for (item in fillSpecifications) {
                    if (TextUtils.equals(item.name, specificationItem.name)) {
                        hasSame = true
                        break
                    }
                }

                // collectStandards runs even for a name already collected, so every distinct
                // standard of matching specifications is gathered.
                collectStandard = collectStandards(fillStandards, specificationItem)

                // 符合过滤条件 才添加元素
                if (collectStandard && !hasSame) {
                    fillSpecifications.add(specificationItem)
                }
            } else {

                collectStandard = collectStandards(fillStandards, specificationItem)

                if (collectStandard) {
                    fillSpecifications.add(specificationItem)
                }
            }

        }
        return collectStandard
    }

    // 收集 标准 并且去除重复
    private fun collectStandards(
        fillStandards: MutableList<OilFiltrateStandardItem>,
        specificationItem: OilFiltrateSpecificationItem
    ): Boolean {


        // Returns whether the standard passes standardConditions; on a pass, it also appends an
        // item for that standard unless one with the same text exists. An empty standard still
        // returns true but adds nothing.
        if (matchesSpecificationStandard(specificationItem, standardConditions)) {
            if (!TextUtils.isEmpty(specificationItem.standard)) {
                if (fillStandards.size > 0) {
                    var hasSame = false
                    for (item in fillStandards) {
                        if (TextUtils.equals(item.standard, specificationItem.standard)) {
                            hasSame = true
                            break
                        }
                    }
                    if (!hasSame) {
                        fillStandards.add(OilFiltrateStandardItem(specificationItem.standard))
                    }
                } else {
                    fillStandards.add(OilFiltrateStandardItem(specificationItem.standard))

                }
            }
            return true
        }
        return false
    }

    // 规格名称
    private fun matchesSpecificationName(
        specificationItem: OilFiltrateSpecificationItem,
        specificationConditions: List<OilFiltrateConditionModel>
    ): Boolean {
        // Matching is exact text equality on the name; the other matchesX helpers apply the same
        // rule to standard, company name, province and areaName.
        if (specificationConditions.isEmpty()) {
            return true
        }
        for (conditionModel in specificationConditions) {
            if (TextUtils.equals(conditionModel.conditione, specificationItem.name)) {
                return true
            }
        }
        return false
    }

    // 规格标准
    private fun matchesSpecificationStandard(
        specificationItem: OilFiltrateSpecificationItem,
        standardConditions: List<OilFiltrateConditionModel>
    ): Boolean {
        if (standardConditions.isEmpty()) {
            return true
        }
        for (conditionModel in standardConditions) {
            if (TextUtils.equals(conditionModel.conditione, specificationItem.standard)) {
                return true
            }
        }
        return false
    }

    private fun matchesCompany(
        companyItem: OilFiltrateCompanyItem,
        companyConditions: MutableList<OilFiltrateConditionModel>
    ): Boolean {
        if (companyConditions.isEmpty()) {
            return true
        }
        for (conditionModel in companyConditions) {
            if (TextUtils.equals(conditionModel.conditione, companyItem.name)) {
                return true
            }
        }
        return false
    }

    private fun matchesProvince(
        provinceItem: OilFiltrateProvinceItem,
        provinceConditions: List<OilFiltrateConditionModel>
    ): Boolean {
        if (provinceConditions.isEmpty()) {
            return true
        }
        for (conditionModel in provinceConditions) {
            if (TextUtils.equals(conditionModel.conditione, provinceItem.province)) {
                return true
            }
        }
        return false
    }


    private fun matchesRegion(
        regionItem: OilFiltrateRegionItem,
        regionConditions: List<OilFiltrateConditionModel>
    ): Boolean {
        if (regionConditions.isEmpty()) {
            return true
        }
        for (conditionModel in regionConditions) {
            if (TextUtils.equals(conditionModel.conditione, regionItem.areaName)) {
                return true
            }
        }
        return false
    }



    /**
     * The pass and callback live here as static helpers and reach the view model's private lists
     * and helpers through the context argument.
     */
    companion object {


            /**
             * Walks the tree once and fills five new lists: a region is kept when one of its
             * provinces is kept, and a province is kept when it passes provinceConditions and
             * filterCompanies adds a company from it. Type 8 reads mainCompany and type 10 reads
             * regionCompany; any other type collects nothing, so the callback gets five empty
             * lists. Specifications and standards accumulate across the whole pass.
             */
            private fun collectFiltered(
                originRegionList: List<OilFiltrateRegionItem>,
                context: OilFiltrateSingleViewModel,
                type: Int,
                callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit
            ) {
                val fillRegionList: MutableList<OilFiltrateRegionItem> = ArrayList()
                val fillProvinceList: MutableList<OilFiltrateProvinceItem> = ArrayList()
                val fillCompanyList: MutableList<OilFiltrateCompanyItem> = ArrayList()
                val fillSpecifications: MutableList<OilFiltrateSpecificationItem> = ArrayList()
                val fillStandards: MutableList<OilFiltrateStandardItem> = ArrayList()


                var collectProvince: Boolean
                for (regionItem in originRegionList) {
                    // Reset per region so that one region's match does not carry over to the next
                    // region.
                    collectProvince = false
                    if (context.matchesRegion(regionItem, context.regionConditions)) {
                        // A region with a null provinceList is dropped even when it matches
                        // regionConditions.
                        if (regionItem.provinceList != null) {
                            for (provinceItem in regionItem.provinceList!!) {



                                when(type){
                                    8 -> {

                                        // For type 8, a province without a mainCompany list is
                                        // skipped even when the province itself matches.
                                        if (provinceItem.mainCompany != null &&
                                            context.matchesProvince(provinceItem, context.provinceConditions)) {
                                            var collectCompany = false
                                            collectCompany = context.filterCompanies(
                                                provinceItem.mainCompany,
                                                fillCompanyList,
                                                fillSpecifications,
                                                fillStandards
                                            )

                                            // 符合过滤条件
                                            if (collectCompany) {
                                                collectProvince = true
                                                fillProvinceList.add(provinceItem)
                                            }


                                        }
                                    }
                                    
                                    
                                    10 ->{
                                        // Same rule as type 8 but on regionCompany, so the two
                                        // types can keep different provinces from the same tree.
                                        if (provinceItem.regionCompany != null &&
                                            context.matchesProvince(provinceItem, context.provinceConditions)) {
                                            var collectCompany = false

                                            collectCompany = context.filterCompanies(
                                                provinceItem.regionCompany,
                                                fillCompanyList,
                                                fillSpecifications,
                                                fillStandards
                                            )

                                            // 符合过滤条件
                                            if (collectCompany) {
                                                collectProvince = true
                                                fillProvinceList.add(provinceItem)
                                            }
                                        }
                                    }
                                    
                                    
                                }






                            }
                        }
                    }
                    if (collectProvince) {
                        fillRegionList.add(regionItem)
                    }
                }

                // 按照企业名称排序
                fillCompanyList.sortWith { o1: OilFiltrateCompanyItem, o2: OilFiltrateCompanyItem ->

                  return@sortWith  Collator.getInstance(Locale.CHINESE).compare(o1.name, o2.name)
                }

                // 规格按 sort 排序
                if (fillSpecifications.size > 1) {
                    // Companies were just ordered by name with a Chinese-locale collator.
                    // Specifications are sorted only when there are two or more; compareValues
                    // puts a null sort first, and the stable sort keeps equal values in the order
                    // they were met.
                    fillSpecifications.sortWith{ o1:OilFiltrateSpecificationItem, o2: OilFiltrateSpecificationItem ->
                        return@sortWith compareValues(o1.sort, o2.sort)
                    }
                }



                // The lists are built fresh on each pass and not touched after posting, so the
                // main thread receives them whole.
                context.handler.post {
                            notifyCallback(
                                callBackMain,
                                fillRegionList,
                                fillProvinceList,
                                fillCompanyList,
                                fillSpecifications,
                                fillStandards)

                }
            }

            /**
             * Reached only through the main-looper post; it passes the five lists through
             * unchanged, in region, province, company, specification and standard order.
             */
            private fun notifyCallback(
                callBackMain: (List<OilFiltrateRegionItem>, List<OilFiltrateProvinceItem>, List<OilFiltrateCompanyItem>, List<OilFiltrateSpecificationItem>, List<OilFiltrateStandardItem>) -> Unit,
                fillRegionList: MutableList<OilFiltrateRegionItem>,
                fillProvinceList: MutableList<OilFiltrateProvinceItem>,
                fillCompanyList: MutableList<OilFiltrateCompanyItem>,
                fillSpecifications: MutableList<OilFiltrateSpecificationItem>,
                fillStandards: MutableList<OilFiltrateStandardItem>
            ) {

                callBackMain.invoke(fillRegionList,
                    fillProvinceList,
                    fillCompanyList,
                    fillSpecifications,
                    fillStandards)

            }
    }
}
