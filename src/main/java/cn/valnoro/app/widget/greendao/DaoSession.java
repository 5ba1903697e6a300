/*
 * Builds one DAO per entity type for a session and ties each entity class to its DAO, so the
 * session's generic insert, load and delete calls find the right DAO. Each DAO gets its own copy
 * of the master's config, with an identity scope of the requested type, so entity caches are per
 * session. clear empties those caches, and the getters hand out the DAOs built here.
 */
package cn.valnoro.app.widget.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jobHistoryKeyWordDaoConfig;
    private final DaoConfig companyHistoryKeyWordDaoConfig;
    private final DaoConfig resumeHistoryKeyWordDaoConfig;
    private final DaoConfig resumeReadDaoConfig;
    private final DaoConfig videoGetMyLikeVideoIdsDaoConfig;

    private final JobHistoryKeyWordDao jobHistoryKeyWordDao;
    private final CompanyHistoryKeyWordDao companyHistoryKeyWordDao;
    private final ResumeHistoryKeyWordDao resumeHistoryKeyWordDao;
    private final ResumeReadDao resumeReadDao;
    private final VideoGetMyLikeVideoIdsDao videoGetMyLikeVideoIdsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each of the five DAO classes, as DaoMaster's constructor
        // registers; a missing entry throws here. Cloning keeps this session's identity scope off
        // the shared config, so two sessions do not share cached entities.
        jobHistoryKeyWordDaoConfig = daoConfigMap.get(JobHistoryKeyWordDao.class).clone();
        jobHistoryKeyWordDaoConfig.initIdentityScope(type);

        companyHistoryKeyWordDaoConfig = daoConfigMap.get(CompanyHistoryKeyWordDao.class).clone();
        companyHistoryKeyWordDaoConfig.initIdentityScope(type);

        resumeHistoryKeyWordDaoConfig = daoConfigMap.get(ResumeHistoryKeyWordDao.class).clone();
        resumeHistoryKeyWordDaoConfig.initIdentityScope(type);

        resumeReadDaoConfig = daoConfigMap.get(ResumeReadDao.class).clone();
        resumeReadDaoConfig.initIdentityScope(type);

        videoGetMyLikeVideoIdsDaoConfig = daoConfigMap.get(VideoGetMyLikeVideoIdsDao.class).clone();
        videoGetMyLikeVideoIdsDaoConfig.initIdentityScope(type);

        jobHistoryKeyWordDao = new JobHistoryKeyWordDao(jobHistoryKeyWordDaoConfig, this);
        companyHistoryKeyWordDao = new CompanyHistoryKeyWordDao(companyHistoryKeyWordDaoConfig, this);
        resumeHistoryKeyWordDao = new ResumeHistoryKeyWordDao(resumeHistoryKeyWordDaoConfig, this);
        resumeReadDao = new ResumeReadDao(resumeReadDaoConfig, this);
        videoGetMyLikeVideoIdsDao = new VideoGetMyLikeVideoIdsDao(videoGetMyLikeVideoIdsDaoConfig, this);

        // registerDao is what lets session-level calls such as insert(entity) pick the DAO from
        // the entity's class.
        registerDao(JobHistoryKeyWord.class, jobHistoryKeyWordDao);
        registerDao(CompanyHistoryKeyWord.class, companyHistoryKeyWordDao);
        registerDao(ResumeHistoryKeyWord.class, resumeHistoryKeyWordDao);
        registerDao(ResumeRead.class, resumeReadDao);
        registerDao(VideoGetMyLikeVideoIds.class, videoGetMyLikeVideoIdsDao);
    }

    /**
     * Drops cached entities so later loads read from the database again; rows are not touched.
     */
    public void clear() {
        jobHistoryKeyWordDaoConfig.clearIdentityScope();
        companyHistoryKeyWordDaoConfig.clearIdentityScope();
        resumeHistoryKeyWordDaoConfig.clearIdentityScope();
        resumeReadDaoConfig.clearIdentityScope();
        videoGetMyLikeVideoIdsDaoConfig.clearIdentityScope();
    }

    public JobHistoryKeyWordDao getJobHistoryKeyWordDao() {
        return jobHistoryKeyWordDao;
    }

    public CompanyHistoryKeyWordDao getCompanyHistoryKeyWordDao() {
        return companyHistoryKeyWordDao;
    }

    public ResumeHistoryKeyWordDao getResumeHistoryKeyWordDao() {
        return resumeHistoryKeyWordDao;
    }

    public ResumeReadDao getResumeReadDao() {
        return resumeReadDao;
    }

    public VideoGetMyLikeVideoIdsDao getVideoGetMyLikeVideoIdsDao() {
        return videoGetMyLikeVideoIdsDao;
    }

}
