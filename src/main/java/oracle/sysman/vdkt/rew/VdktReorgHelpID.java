/*
 * String constants that name help topics: the book, one topic per wizard page, and one per
 * property tab for clusters, indexes, index partitions, tables and table partitions. As interface
 * fields they are implicitly public, static and final.
 */
package oracle.sysman.vdkt.rew;

public interface VdktReorgHelpID
{
    /**
     * Name of the help book the topic constants below belong to.
     */
    String vdktRewBook = "vdktrew";
    /**
     * One topic for each wizard page, in the order the names suggest.
     */
    String VdktRewPgWelcome = "vdktrewWelcome";
    String VdktRewPgReorgOption = "vdktrewReorganization_Option";
    String VdktRewPgObjectSelection = "vdktrewObject_Selection";
    String VdktRewPgObjectAttributes = "vdktrewObject_Attributes";
    String VdktRewPgScratchTablespace = "vdktrewScratch_Tablespace";
    String VdktRewPgReorgMethod = "vdktrewReorganization_Method";
    String VdktRewPgSummaryAndScript = "vdktrewImpact_Summary_and_Script";
    String VdktRewPgSchedule = "vdktrewSchedule";
    String VdktRewPgSummary = "vdktrewReorg_Wizard_Summary";

    /**
     * Each object kind has General, Options, Statistics and Storage tab topics. Tables add LOB
     * Storage, and indexes and tables each add a Partitions page.
     */
    String VdktRewTabClusterGen = "vdktrewCluster_General_Page";
    String VdktRewTabClusterOpt = "vdktrewCluster_Options_Page";
    String VdktRewTabClusterStat = "vdktrewCluster_Statistics_Page";
    String VdktRewTabClusterStor = "vdktrewCluster_Storage_Page";
    String VdktRewTabIndexGen = "vdktrewIndex_General_Page";
    String VdktRewTabIndexOpt = "vdktrewIndex_Options_Page";
    String VdktRewTabIndexStat = "vdktrewIndex_Statistics_Page";
    String VdktRewTabIndexStor = "vdktrewIndex_Storage_Page";
    String VdktRewTabIndexPartGen = "vdktrewIndex_Partition_General_Page";
    String VdktRewTabIndexPartOpt = "vdktrewIndex_Partition_Options_Page";
    String VdktRewTabIndexPartStat = "vdktrewIndex_Partition_Statistics_Page";
    String VdktRewTabIndexPartStor = "vdktrewIndex_Partition_Storage_Page";
    String VdktRewTabIndexPartitions = "vdktrewIndex_Partitions_Page";
    String VdktRewTabTableGen = "vdktrewTable_General_Page";
    String VdktRewTabTableOpt = "vdktrewTable_Options_Page";
    String VdktRewTabTableStat = "vdktrewTable_Statistics_Page";
    String VdktRewTabTableStor = "vdktrewTable_Storage_Page";
    String VdktRewTabTablePartGen = "vdktrewTable_Partition_General_Page";
    String VdktRewTabTablePartOpt = "vdktrewTable_Partition_Options_Page";
    String VdktRewTabTablePartStat = "vdktrewTable_Partition_Statistics_Page";
    String VdktRewTabTablePartStor = "vdktrewTable_Partition_Storage_Page";
    String VdktRewTabTableLobStor = "vdktrewTable_LOB_Storage_Page";
    String VdktRewTabTablePartitions = "vdktrewTable_Partitions_Page";
}
