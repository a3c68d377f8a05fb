/*
 * Rewrites the stored ad setting when the current device appears in the setting's test-device
 * list. start reads the setting from the Bundle and terminates if it is null. Otherwise it runs
 * applyTestDevice, writes the setting back as JSON and calls finish. buildTestDeviceInfo matches
 * the device's identifiers against the list. On a match, applyTestDevice keeps only the sources
 * for the matched platform and ad value and moves the test groups into the setting's A/B test
 * fields.
 */
package app.ads.business.fragment;

import app.http.request.JsonHelper2;
import app.device.info.util.StringUtils;
import app.bundle.BundleHelper;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.ads.filter.TestDeviceInfo;
import ads.cache.DeviceInfo;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 测试设备模式下筛选策略
 */
public class TestDeviceFragment extends BusinessFragment {

    /**
     * Read only to get the log tag inside applyTestDevice.
     */
    public SoftReference<Bundle> bundleRef;

    @Override
    public void start(Bundle tag) {
        if (tag != null) {
            bundleRef = new SoftReference<>(tag);
            AdSetting adSetting = BundleHelper.getStrategyObtain(tag);
            // A null setting ends the pipeline here, before it can reach
            // applyTestDevice and finish.
            if(adSetting == null) {
                BundleHelper.putException(tag, "20002");
                termination(tag);
                return;
            }
            applyTestDevice(adSetting, BundleHelper.getAdType(tag));
            // The setting is written back whether or not test mode matched, so later fragments
            // read whatever applyTestDevice left in it.
            BundleHelper.putStrategyObtain(tag, JsonHelper2.toJson(adSetting));
            finish(tag);
        }else{
            // A missing Bundle finishes instead of terminating, so the pipeline goes on with a
            // null tag.
            finish(null);
        }
    }

    /**
     * Test mode stays disabled unless a test-device entry equals one of the device's oaid,
     * androidId, simSerial or imei. That entry supplies the platform id and, when one of its ad
     * types equals Logger.adTypeCode(type), the ad value. With no matching ad type, test mode is
     * enabled while the ad value stays unset.
     */
    public final TestDeviceInfo buildTestDeviceInfo(AdSetting adSetting, AdType type) {
        TestDeviceInfo testDeviceInfo = new TestDeviceInfo();

        testDeviceInfo.setEnabled(false);
        if(adSetting == null)
            return testDeviceInfo;

        List<String> deviceList = new ArrayList<>();
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        deviceList.add(deviceInfo.oaid);
        deviceList.add(deviceInfo.androidId);
        deviceList.add(deviceInfo.simSerial);
        deviceList.add(deviceInfo.imei);

        // getTestDeviceList must be non-null, since it is iterated without a check.
        for(AdSetting.DataDTO.TestDeviceListDTO testDevice : adSetting.getData().getTestDeviceList()){
            String device = testDevice.device;
            if(deviceList.contains(device) && !StringUtils.isEmpty(device)){
                testDeviceInfo.setEnabled(true);
                testDeviceInfo.setPlatformId(testDevice.platformId);
                for(AdSetting.DataDTO.TestDeviceListDTO.AdvTypeDTO adv : testDevice.getAdvType()){
                    if(Logger.adTypeCode(type) == adv.getAdvType()) {
                        testDeviceInfo.setAdvValue(adv.getAdvValue());
                        break;
                    }
                }
                // Stops at the first matching entry, so later entries for the same device are
                // ignored.
                break;
            }
        }

        return testDeviceInfo;
    }


    /**
     * A source survives only if both its platform id and its ad value equal the matched ones.
     * Example: a matched platform with no matching ad type leaves the ad value unset, so equals
     * fails and every source with a non-null ad value is removed.
     */
    public final void applyTestDevice(AdSetting adSetting, AdType type) {

        TestDeviceInfo testDeviceInfo = buildTestDeviceInfo(adSetting, type);
        if(testDeviceInfo.isEnabled()){
            Logger.info(Logger.getRefTag(bundleRef), Logger.describe("测试模式启用"));
            Logger.info(Logger.getRefTag(bundleRef), "当前测试平台:"+Logger.formatPlatform(testDeviceInfo.getPlatformId()));

            // Test mode requires getTestData to be present, because it is dereferenced directly.
            AdSetting.DataDTO.TestDataDTO testDataDTO = adSetting.getData().getTestData();

            for (AdSetting.DataDTO.AbTestItemsDTO item : testDataDTO.getAbTestItems()) {
                for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment : item.getSegmentList()) {
                    Iterator<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> iterator = segment.getSourceList().iterator();
                    while (iterator.hasNext()) {
                        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO source = iterator.next();
                        // getPlatformId and getAdvValue must be non-null, since equals is called
                        // on them.
                        boolean idEq = source.getPlatformId().equals(testDeviceInfo.getPlatformId())
                                && source.getAdvValue().equals(testDeviceInfo.getAdvValue());
                        if(idEq)
                            continue;
                        iterator.remove(); // 移除
                    }
                }
            }

            AdSetting.DataDTO data = adSetting.getData();
            // The filtered test groups replace the A/B id, items, name and status on the same data
            // object, so anything that reads getAbTestItems afterwards sees the test groups.
            data.setAbTestId(testDataDTO.getAbTestId());
            data.setAbTestItems(testDataDTO.getAbTestItems());
            data.setAbTestName(testDataDTO.getAbTestName());
            data.setAbTestStatus(testDataDTO.getAbTestStatus());
            adSetting.setData(data);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void onTermination() {
    }

    @Override
    public void onHostRef(Bundle tag) {
    }
}
